/*
 * The app's own FileProvider subclass, so its manifest entry doesn't clash with a library's
 * androidx FileProvider; getUriForFile is inherited.
 */
package com.hjq.util;

public class FileProvider extends androidx.core.content.FileProvider {
}
