/*
 * Checks the CMS page and the FAQ list. The CMS page loads content by its PAGE extra and takes its
 * title from the page or from the HEADER extra. The FAQ list has answers that expand when a
 * question is clicked. RecyclerView rows exist only after a layout pass, so the FAQ test measures
 * and lays out the list by hand before reading its children, and again after the click.
 */
package com.ralsafen.yougoapp.content;

import static com.ralsafen.yougoapp.Screens.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.renlelin.ui.CMSPage;
import com.ralsafen.yougoapp.renlelin.ui.FaqActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.glide.wrap.AppSession;

/** The static pages and the FAQ, as the drawers open them. */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {

  @Before
  public void signedOut() {
    AppSession.getInstance().clearSession(RuntimeEnvironment.getApplication());
  }

  @Test
  public void cmsPageShowsThePageTheStarterNames() {
    // With an empty HEADER, a known page takes its title from the page data.
    CMSPage page = Screens.start(CMSPage.class, cmsIntent("privacy_policy", ""));

    assertEquals("Privacy Policy", text(page.findViewById(R.id.tvTitle)));
    String body = text(page.findViewById(R.id.tv_pageCon));
    assertTrue(body, body.contains("We never sell your data."));

    page.findViewById(R.id.ivEndOptional).performClick(); // the bell
    assertEquals(NotificationActivity.class.getName(), Screens.next().getComponent().getClassName());
    // The start icon finishes the page.
    page.findViewById(R.id.ivStart).performClick();
    assertTrue(page.isFinishing());
  }

  @Test
  public void cmsPageOfAnUnknownPageShowsTheErrorDialog() {
    // An unknown page keeps the HEADER extra as its title, leaves the body empty and shows the
    // generic error dialog.
    CMSPage page = Screens.start(CMSPage.class, cmsIntent("no_such_page", "Help"));

    assertEquals("Help", text(page.findViewById(R.id.tvTitle)));
    assertEquals("", text(page.findViewById(R.id.tv_pageCon)));
    assertEquals(page.getString(R.string.something_went_wrong), dialogMessage());
  }

  @Test
  public void faqListsThePublishedQuestionsAndOpensOne() {
    FaqActivity faq = Screens.start(FaqActivity.class, new Intent(RuntimeEnvironment.getApplication(), FaqActivity.class));

    RecyclerView list = faq.binding.recyclerView;
    layout(list);
    assertEquals(3, list.getAdapter().getItemCount());
    // Each item's first child is the row. Within the row, child 0 holds the question TextView and
    // child 2 is the answer, hidden until the question is clicked.
    ViewGroup row = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
    TextView question = (TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(0);
    TextView answer = (TextView) row.getChildAt(2);
    assertEquals("How do I earn YouGo points?", question.getText().toString());
    assertEquals(View.GONE, answer.getVisibility());

    row.getChildAt(0).performClick();
    Screens.settle();
    layout(list);
    // The row is looked up again after the relayout rather than kept from before the click.
    row = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
    answer = (TextView) row.getChildAt(2);
    assertEquals(View.VISIBLE, answer.getVisibility());
    assertTrue(answer.getText().toString().startsWith("Every recharge"));
    // the last question is the one sorted last on the server
    assertEquals("Who do I contact for help?", faq.viewModel.getFaqs().getValue().getRes().get(2).getFaqQuestion());
  }

  private static Intent cmsIntent(String page, String header) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CMSPage.class);
    intent.putExtra("PAGE", page);
    intent.putExtra("HEADER", header);
    return intent;
  }

  /**
   * Measures and lays out at an exact 1080 by 4000 pixels so the RecyclerView creates its row
   * views without a window.
   */
  private static void layout(View v) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 4000);
  }

  private static String text(View v) {
    return ((TextView) v).getText().toString();
  }

}
