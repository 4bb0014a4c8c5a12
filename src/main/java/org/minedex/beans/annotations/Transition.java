package org.minedex.beans.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*
 * States can be grouped together into fromStates
 * for lots of transitions.
 *
 * We use a comma separated list for the string values
 * of the states.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Transition {
	// Neither state has a default, so both must be set on every transition.
	public abstract String fromState();
	public abstract String toState();
	// Empty by default, so a transition may declare no action groups.
	public abstract ActionGroup[] actionGroups() default {};
}
