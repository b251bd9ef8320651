/*
 * Builds a contact page for the subclass's agent from the microsite service. It shows the name and
 * address, tappable phone and mail entries, and the website URL.
 */
package com.fendadex.microid.coreui.contactus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;

import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.corebase.ViewStateFragment;

import javax.inject.Inject;

public abstract class AbsContactUsFragment extends ViewStateFragment {

  @Inject protected MicrositeService microsite;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The form root is returned at once; the items appear only when the load callback runs.
    View root = newForm();
    load(microsite.getContact(getAgentID()), contact -> {
      form.text(contact.name);
      form.text(contact.address);
      // Opens the dialer with the number filled in rather than placing the call.
      form.item("Call " + contact.phone, v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.phone))));
      // SENDTO with a mailto URI limits the choice to mail apps.
      form.item("Mail " + contact.email, v -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contact.email))));
      form.text(getWebsiteURL());
    });
    return root;
  }

  public abstract String getWebsiteURL();

  public abstract int getAgentID();
}
