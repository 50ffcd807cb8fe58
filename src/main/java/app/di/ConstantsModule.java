/*
 * Empty module type held by the ad-config and premium factories.
 */
package app.di;

public class ConstantsModule {}
