/*
 * Callback type that receives the language item the user picked.
 */
package app.language.ads;

import language.LanguageItem;

public interface LanguageListener {

    void onLanguageSelected(LanguageItem item);
}
