package com.fensatia.sdk.internal;

public final class EnrolmentStatus {
	public String status;
	public String message;

	public EnrolmentStatus() {

	}
}
