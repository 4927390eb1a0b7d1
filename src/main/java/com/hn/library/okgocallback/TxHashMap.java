/*
 * The form parameters a request sends, handed to OkGo's params(Map). Null values are left out
 * when the request is built.
 */
package com.hn.library.okgocallback;

import java.util.HashMap;

public class TxHashMap extends HashMap<String, String> {
}
