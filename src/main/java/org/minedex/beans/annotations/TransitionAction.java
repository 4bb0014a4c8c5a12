package org.minedex.beans.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*
 * So that actions can be declared in any order,
 * we need to have an order attribute on this annotation.
 * It's very reasonable to skip down the list, to leave room
 * for added actions and transitions. Therefore, the order
 * will be field.order, to the max field.order.
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface TransitionAction {
	public abstract String group();
	// Defaults to 0, so unnumbered actions tie; spacing values like 10 and 20 leaves room to
	// insert 15 later.
	public abstract int order() default 0;
}
