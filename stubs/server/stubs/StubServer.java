/*
 * Serves JSON over a JDK HttpServer bound to a free loopback port, and start() points the JVM's
 * http.proxyHost and http.proxyPort at it so plain HTTP requests reach it. Each request goes
 * through handle: the query string and form body are merged into one map (body values win on
 * duplicate keys), a leading slash and optional Service.svc/ prefix are stripped from the path,
 * and answer switches on what remains; a null answer or any RuntimeException gives 404 with {},
 * anything else 200. State is the data.json tree that reset rereads, plus in-memory maps for
 * orders, pending cancellations, signed-in users, balances and OTPs, and one counter shared by
 * order, cancellation and enquiry ids. Calls must come in order: CancellationCharges creates the
 * id that Cancel consumes once, otp/send comes before otp/verify, and verify before profile.
 * Orders are settled through pay, which marks a phone booking paid or credits a recharge balance.
 * Changes to bookings mutate the loaded data until reset.
 */
package stubs;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.util.*;

/**
 * Replacement for the operator's site and the CRS: a JDK HttpServer on this machine, reached
 * through the http.proxyHost/http.proxyPort setting, answering every *.example host by path. Its
 * state lives in memory, loaded from data.json beside it; each answer is computed from the request
 * and that state. It also holds the payment gateway's stand-in (pay) and the sign-in stand-in's
 * OTP (otp).
 */
public class StubServer {

  private static StubServer instance;

  private final HttpServer server;
  private JsonObject data;
  private final Map<String, JsonObject> orders = new HashMap<>();
  private final Map<String, JsonObject> cancellations = new HashMap<>();
  private final Map<String, JsonObject> users = new HashMap<>();
  private final Map<String, Double> balances = new HashMap<>();
  private final Map<String, String> otps = new HashMap<>();
  private int counter = 1000;

  public static synchronized StubServer start() throws IOException {
    if (instance == null) {
      instance = new StubServer();
    }
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(instance.server.getAddress().getPort()));
    return instance;
  }

  private StubServer() throws IOException {
    reset();
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public synchronized void reset() throws IOException {
    data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    for (Map<?, ?> state : new Map<?, ?>[]{orders, cancellations, users, balances, otps}) {
      state.clear();
    }
  }

  /** The code last sent to the mobile, as the user reads it off the SMS. */
  public synchronized String otp(String mobile) {
    return otps.get(mobile);
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    Map<String, String> q = params(exchange.getRequestURI().getRawQuery());
    q.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
    JsonElement answer;
    try {
      answer = answer(exchange.getRequestURI().getPath().replaceFirst("^/(Service\\.svc/)?", ""), q);
    } catch (RuntimeException e) {
      answer = null;
    }
    byte[] out = (answer == null ? "{}" : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
    exchange.getResponseBody().write(out);
    exchange.close();
  }

  private static Map<String, String> params(String query) {
    Map<String, String> params = new HashMap<>();
    for (String pair : query == null || query.isEmpty() ? new String[0] : query.split("&")) {
      String[] kv = pair.split("=", 2);
      params.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
    }
    return params;
  }

  private static JsonObject o(Object... keysAndValues) {
    JsonObject object = new JsonObject();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      Object value = keysAndValues[i + 1];
      object.add((String) keysAndValues[i], value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
    }
    return object;
  }

  private static JsonObject result(boolean success, String message) {
    return o("success", success, "message", message);
  }

  private static String s(JsonObject object, String key) {
    return object.get(key).getAsString();
  }

  private static double d(JsonObject object, String key) {
    return object.get(key).getAsDouble();
  }

  private JsonObject find(String list, String field, String value) {
    for (JsonElement item : data.getAsJsonArray(list)) {
      if (s(item.getAsJsonObject(), field).equals(value)) {
        return item.getAsJsonObject();
      }
    }
    return null;
  }

  private JsonObject owned(String list, String pnr, String mobile) {
    JsonObject booking = find(list, "pnr", pnr);
    return booking != null && s(booking, "mobile").equals(mobile) ? booking : new JsonObject();
  }

  private JsonElement answer(String path, Map<String, String> q) {
    String mobile = q.get("mobile");
    switch (path) {
      case "api/menu":
      case "api/gallery":
        JsonObject site = data.getAsJsonObject("sites").getAsJsonObject(q.get("site"));
        return site != null && site.has(path.substring(4)) ? site.get(path.substring(4)) : new JsonArray();
      case "Booking":
        return owned("bookings", q.get("pnr"), mobile);
      case "CancellationCharges":
        return cancellationCharges(find("bookings", "pnr", q.get("pnr")), q.get("seats"));
      case "Cancel":
        JsonObject cancellation = cancellations.remove(q.get("cancellationId"));
        JsonObject cancelled = find("bookings", "pnr", s(cancellation, "pnr"));
        cancelled.add("passengers", cancellation.get("kept"));
        cancelled.addProperty("status", cancellation.getAsJsonArray("kept").size() == 0 ? "CANCELLED" : "PARTIALLY CANCELLED");
        return o("success", true, "refund", cancellation.get("refund"));
      case "BusPosition":
        return busPosition(find("bookings", "pnr", q.get("pnr")).getAsJsonObject("route"));
      case "api/phonebooking":
        return owned("phoneBookings", q.get("pnr"), mobile);
      case "api/phonebooking/pay":
        JsonObject unpaid = find("phoneBookings", "pnr", q.get("pnr"));
        if (unpaid.get("paid").getAsBoolean()) {
          return result(false, "This booking is already paid");
        }
        JsonObject order = order(o("type", "phone", "pnr", q.get("pnr"), "amount", unpaid.get("fare")));
        order.addProperty("pgDetails", "https://www.coachline.example/api/payment/makePaymentPhone?orderId=" + s(order, "orderId"));
        return order;
      case "api/contact":
        return data.getAsJsonObject("contacts").get(q.get("agentId"));
      case "api/feedback":
        return q.get("message").trim().isEmpty() ? result(false, "Write your feedback first") : result(true, "Thank you for your feedback");
      case "api/otp/send":
        if (mobile.length() < 6) {
          return result(false, "Invalid mobile number");
        }
        otps.put(mobile, String.format("%04d", new Random().nextInt(10000)));
        System.out.println("Sign-in stand-in: the OTP for " + mobile + " is " + otps.get(mobile));
        return result(true, "Code sent");
      case "api/otp/verify":
        if (!q.get("otp").equals(otps.get(mobile))) {
          return result(false, "Wrong code");
        }
        otps.remove(mobile);
        return users.computeIfAbsent(mobile, m -> o("success", true, "mobile", m));
      case "api/profile":
        JsonObject user = users.get(mobile);
        user.addProperty("name", q.get("name"));
        user.addProperty("email", q.get("email"));
        return user;
      case "api/bookings":
        JsonArray mine = new JsonArray();
        for (JsonElement booking : data.getAsJsonArray("bookings")) {
          if (s(booking.getAsJsonObject(), "mobile").equals(mobile)) {
            mine.add(booking);
          }
        }
        return mine;
      case "api/referral":
        return o("success", users.containsKey(mobile), "referralCode", "REF" + mobile.substring(mobile.length() - 4));
      case "api/prepaid":
        return o("success", true, "cardNumber", "PC" + mobile, "balance", balances.getOrDefault(mobile, 0.0));
      case "api/prepaid/recharge":
        double amount = Double.parseDouble(q.get("amount"));
        JsonObject bonus = data.getAsJsonObject("rechargeBonus");
        return amount <= 0 ? result(false, "Enter an amount above zero") : order(o("type", "recharge", "mobile", mobile,
            "amount", amount + (amount >= d(bonus, "minAmount") ? amount * d(bonus, "percent") / 100 : 0)));
      case "api/hire/enquiry":
      case "api/ftl/enquiry":
        for (String field : q.keySet()) {
          if (q.get(field).trim().isEmpty()) {
            return result(false, "Missing " + field);
          }
        }
        return result(true, (path.contains("hire") ? "HIRE-" : "FTL-") + ++counter);
      case "LRStatus":
        JsonElement status = data.getAsJsonObject("consignments").get(q.get("lrNumber"));
        return status == null ? result(false, "Unknown LR number") : result(true, "LR " + q.get("lrNumber") + ": " + status.getAsString());
      default:
        return null;
    }
  }

  private JsonObject order(JsonObject order) {
    String orderId = "O" + ++counter;
    orders.put(orderId, order);
    return o("success", true, "orderId", orderId, "pgDetails", "PG-" + orderId, "amount", order.get("amount"));
  }

  /** Refunds the seats' fares less the charge of the policy with the most hours still ahead (else all). */
  private JsonObject cancellationCharges(JsonObject booking, String seats) {
    JsonObject route = booking.getAsJsonObject("route");
    long hoursLeft = Duration.between(LocalDateTime.now(), LocalDateTime.parse(s(route, "date") + "T" + s(route, "departure"))).toHours();
    if (hoursLeft < 0) {
      return result(false, "The bus has left; the booking can't be cancelled");
    }
    double percent = 100;
    int best = -1;
    for (JsonElement policy : booking.getAsJsonArray("policies")) {
      int hours = policy.getAsJsonObject().get("hoursBefore").getAsInt();
      if (hoursLeft >= hours && hours > best) {
        best = hours;
        percent = d(policy.getAsJsonObject(), "chargePercent");
      }
    }
    double fare = 0;
    JsonArray kept = new JsonArray();
    for (JsonElement pax : booking.getAsJsonArray("passengers")) {
      if (Arrays.asList(seats.split(",")).contains(s(pax.getAsJsonObject(), "seat"))) {
        fare += d(pax.getAsJsonObject(), "fare");
      } else {
        kept.add(pax);
      }
    }
    String id = "CN" + ++counter;
    cancellations.put(id, o("pnr", booking.get("pnr"), "kept", kept, "refund", fare * (100 - percent) / 100));
    return o("success", true, "cancellationId", id, "refund", fare * (100 - percent) / 100);
  }

  /** Where the bus is by the clock: at its first stop before it leaves, then along its stops to the last. */
  private static JsonObject busPosition(JsonObject route) {
    LocalDateTime departure = LocalDateTime.parse(s(route, "date") + "T" + s(route, "departure"));
    LocalDateTime arrival = LocalDateTime.parse(s(route, "date") + "T" + s(route, "arrival"));
    double progress = (double) Duration.between(departure, LocalDateTime.now()).toMinutes() / Duration.between(departure, arrival).toMinutes();
    JsonArray stops = route.getAsJsonArray("stops");
    return result(true, stops.get((int) Math.round(Math.max(0, Math.min(1, progress)) * (stops.size() - 1))).getAsString());
  }

  /**
   * The payment gateway's stand-in: settles an order as paid or failed and gives the reference
   * that the gateway's result URL carries.
   */
  public synchronized String pay(String orderId, boolean paid) {
    JsonObject order = orders.get(orderId);
    if (paid && s(order, "type").equals("phone")) {
      find("phoneBookings", "pnr", s(order, "pnr")).addProperty("paid", true);
      return s(order, "pnr");
    } else if (paid) {
      balances.merge(s(order, "mobile"), d(order, "amount"), Double::sum);
    }
    return orderId;
  }

}
