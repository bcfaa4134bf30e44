package com.lanleto.stxt;

/**
 * Represents an error which occurred whilst processing STXT.
 *
 */
public class StxtException extends Exception {

	/**
	 * Creates a new <code>StxtException</code> object.
	 */
	public StxtException() {
	}

	/**
	 * Creates a new <code>StxtException</code> object.
	 * @param message the error message
	 */
	public StxtException(String message) {
		// Message-only form for errors raised by the STXT processing itself.
		super(message);
	}

	/**
	 * Creates a new <code>StxtException</code> object.
	 * @param message the error message
	 * @param cause the root cause
	 */
	public StxtException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Creates a new <code>StxtException</code> object.
	 * @param cause the root cause
	 */
	public StxtException(Throwable cause) {
		// Wraps a lower-level failure; the message is taken from the cause.
		super(cause);
	}

}
