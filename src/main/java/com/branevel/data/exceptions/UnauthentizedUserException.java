/*
 * Checked exception that FosErrorModelHandler attaches to errors from HTTP 403 responses.
 */
package com.branevel.data.exceptions;

public class UnauthentizedUserException extends Exception{
}
