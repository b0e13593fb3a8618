/*
 * Runs tests under Robolectric but keeps every class in the backend and org.h2 packages out of its
 * instrumenting class loader, so those classes load once in the JVM and not again for each
 * sandbox.
 */
package com.app.jab.Violet;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, with the stand-in server and its database left to the JVM's own class loader, so
 * one server serves every test class.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Starts from Robolectric's default configuration for this test method and only adds the
        // two package exclusions, so the rest of the instrumentation stays unchanged.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .doNotAcquirePackage("org.h2.")
                .build();
    }
}
