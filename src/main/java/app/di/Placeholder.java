/*
 * Empty class with no state; GameStateSerializerFactory only null-checks an instance of it.
 */
package app.di;

public class Placeholder {}
