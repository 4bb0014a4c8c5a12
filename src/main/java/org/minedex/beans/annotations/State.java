/*
 * Declares a type-level annotation, kept at runtime so reflection can read its state name.
 */
package org.minedex.beans.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface State {
	// No default, so every use must give a name.
	public abstract String name();
}
