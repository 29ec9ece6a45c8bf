/*
 * Holds the error and scanned text from one scan, and reports success or failure to a Logger2.
 */
package ch.app;

import ch.clx.map.scanner.ScannerError;

import app.guard.StringLookup;

public class ScanResult {
	public final MessengerFailure error;
	public final String scanLine;

	public ScanResult(ScannerError error, String scanLine) {
		this.error = error;
		this.scanLine = scanLine;
	}

	public boolean isSuccessful() {
		// Success needs both a NONE error and a non-null line.
		return (error == ScannerError.NONE && scanLine != null);
	}

	public void logResult(Logger2 log) {
		// Branches on the error alone, so a NONE result with a null line still logs the success
		// form, with "null" in the text.
		if (error == ScannerError.NONE) {
			log.verbose(this.getClass().getSimpleName() + StringLookup.get(2451) + scanLine +
					"]");
		} else {
			log.verbose(this.getClass().getSimpleName() + "\tScan unsuccessful: " + error);
		}
	}

	@Override
	public String toString() {
		return error + "[" + scanLine + "]";
	}
}
