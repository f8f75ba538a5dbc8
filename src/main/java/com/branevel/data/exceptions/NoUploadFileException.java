/*
 * Checked exception with only a default constructor and no extra fields.
 */
package com.branevel.data.exceptions;

public class NoUploadFileException extends Exception {
}
