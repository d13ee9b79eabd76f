/*
 * Stand-in for the host framework's context trace: the host sets the current application.
 */
package bxm.container;

import bxm.app.Application;

public class ApplicationContextTrace {
	private static volatile Application currentApplication;

	public static Application getCurrentApplication() {
		return currentApplication;
	}

	public static void setCurrentApplication(Application application) {
		currentApplication = application;
	}
}
