/*
 * Checked exception that FosErrorModelHandler attaches to errors from HTTP 401 responses.
 */
package com.branevel.data.exceptions;

public class UnauthorizedException extends Exception {
}
