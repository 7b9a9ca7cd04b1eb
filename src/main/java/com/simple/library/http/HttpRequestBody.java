/*
 * Empty Serializable type with no fields or methods of its own.
 */
package com.simple.library.http;

import java.io.Serializable;

public class HttpRequestBody  implements Serializable {
}
