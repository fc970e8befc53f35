/*
 * Combines component registration and builder options into one deprecated module type.
 */
package glidemodule;

@Deprecated
public interface LegacyGlideModule extends RegistryModule, GlideOptionsModule {}
