/*
 * Holds the OSGi bundle context in a static field from start until stop, so getContext gives null
 * before start and after stop.
 */
package com.ti.ccstudio.lers;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {
	private static BundleContext context;

	static BundleContext getContext() {
		return context;
	}

	public void start(BundleContext bundleContext) {
		context = bundleContext;
	}

	public void stop(BundleContext bundleContext) {
		context = null;
	}
}
