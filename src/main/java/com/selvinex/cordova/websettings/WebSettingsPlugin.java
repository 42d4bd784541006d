/*
 * Applies `<websettings>` entries from the app's Cordova config XML to the WebView's settings when
 * the plugin starts. pluginInitialize stores the WebSettings in a field, then runs a parser
 * subclass whose start-tag hook reads each entry's name and value and writes through that field.
 */
package com.selvinex.cordova.websettings;

import android.webkit.WebSettings;
import android.webkit.WebView;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.LOG;
import org.xmlpull.v1.XmlPullParser;

public class WebSettingsPlugin extends CordovaPlugin {

    private static final String LOG_TAG = "WebSettingsPlugin";

    private WebSettings settings;

    @Override
    public void pluginInitialize() {
        // The settings must be stored before parsing starts, because the parser callbacks use this
        // field.
        settings = ((WebView)webView.getEngine().getView()).getSettings();
        final CustomConfigXmlParser parser = new CustomConfigXmlParser();
        parser.parse(webView.getContext());
    }

    private class CustomConfigXmlParser extends ConfigXmlParser {

        @Override
        public void handleStartTag(final XmlPullParser parser) {
            try {
                if (parser.getName().equals("websettings")) {
                    String setting_name = parser.getAttributeValue(null, "name");
                    if (setting_name != null) {
                        String setting_value = parser.getAttributeValue(null, "value");
                        if (setting_value != null) {
                            if (setting_name.equals("TextZoom")) {
                                // For example, "120" sets text to 120 percent; a non-integer value
                                // throws NumberFormatException, which the catch below absorbs.
                                settings.setTextZoom(Integer.parseInt(setting_value));
                            }
                            else if (setting_name.equals("SupportZoom")) {
                                LOG.i(LOG_TAG, "SupportZoom TRUE");
                                // parseBoolean returns true only for "true" in any letter case, so
                                // any other value turns zoom off.
                                settings.setSupportZoom(Boolean.parseBoolean(setting_value));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Because the exception is caught here, a bad entry is only logged and skipped.
                LOG.e(LOG_TAG, e.toString());
            }
        }

        @Override
        public void handleEndTag(final XmlPullParser parser) {
        }
    }
}
