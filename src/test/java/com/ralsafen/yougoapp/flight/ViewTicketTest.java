/*
 * Checks that ViewTicketActivity loads the ticket URL from its extra inside an embedded document
 * viewer. The ticket URL is encoded with Uri.encode, so its own & and = stay inside the viewer's
 * url parameter instead of splitting the viewer's query.
 */
package com.ralsafen.yougoapp.flight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.booking.ui.ViewTicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTicketTest {
  @Test
  public void ticketOpensInTheDocumentViewer() {
    // The ticket URL has two query parameters on purpose, so the assertion would catch a URL that
    // was not encoded.
    String ticket = "https://tickets.yougo.example/5001.pdf?a=1&b=2";
    Intent i = new Intent(RuntimeEnvironment.getApplication(), ViewTicketActivity.class);
    i.putExtra("BUNDLE_BOOKING_TICKET_URL", ticket);
    ViewTicketActivity act = Screens.start(ViewTicketActivity.class, i);
    WebView web = act.findViewById(R.id.webView);
    assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(ticket),
        shadowOf(web).getLastLoadedUrl());
  }
}
