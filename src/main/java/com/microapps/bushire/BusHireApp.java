/*
 * Holds the bus hire dependency graph in a static field; install must run before any HireFragment
 * attaches, or component() throws NullPointerException.
 */
package com.microapps.bushire;

public final class BusHireApp {

  public interface BusHireDependencyGraph {
    BusHireComponent busHireComponent();
  }

  private static BusHireDependencyGraph graph;

  private BusHireApp() {
  }

  public static void install(BusHireDependencyGraph dependencyGraph) {
    graph = dependencyGraph;
  }

  static BusHireComponent component() {
    return graph.busHireComponent();
  }
}
