/*
 * Checks that a key's Arabic text comes from the server's language files, is applied through
 * LocalizedStrings, and comes back from the saved session after the loaded texts are dropped. The
 * expected value is read from the backend's own state before the app fetches anything.
 */
package app.glide.wrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.localization.LocalizationRepository;
import app.model2.LanguageDataResponse;
import app.model2.LanguageSupportsItem;

import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.utils.SessionManager;
import com.ralsafen.yougoapp.utils.SessionStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalizedStringsTest {
  private static final String KEY = "Key_Internet_Not_connected";

  @Test
  public void textsOfTheChosenLanguageComeFromTheServerAndSurviveARestart() {
    Context context = RuntimeEnvironment.getApplication();
    String arabic = Screens.backend().state().texts("ar").get(KEY);
    LocalizationRepository repository = new LocalizationRepository();
    MutableLiveData<LanguageDataResponse> status = new MutableLiveData<>();
    repository.loadLocalization(status);
    // The repository answers on other threads; without settling, status would still be empty when
    // its language list is read below.
    Screens.settle();
    MutableLiveData<List<LanguageSupportsItem>> files = new MutableLiveData<>();
    repository.downloadFiles(status.getValue().getLanguageSupports(), files);
    Screens.settle();

    LocalizedStrings.setLanguages(files.getValue());
    LocalizedStrings.localize(context, "RTL", "ar");
    LocalizedStrings.applyLanguage(context);
    SessionManager.getInstance().saveSession(context);
    assertEquals(arabic, LocalizedStrings.getString(KEY));
    // A key with no text is returned unchanged.
    assertEquals("Key_No_Such_Text", LocalizedStrings.get("Key_No_Such_Text"));

    // Dropping the loaded texts shows that the later match comes from the session store and not
    // from memory.
    LocalizedStrings.load(null);
    assertNotEquals(arabic, LocalizedStrings.getString(KEY));
    SessionStore restarted = new SessionStore();
    restarted.init(context);
    LocalizedStrings.load(restarted.localization);
    assertEquals(arabic, LocalizedStrings.getString(KEY));
  }
}
