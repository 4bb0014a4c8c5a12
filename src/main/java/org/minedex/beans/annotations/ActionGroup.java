package org.minedex.beans.annotations;

/**
 * Hack: We need to be able to hold a collection
 * of Annotations in the @interface.
 * So, this is the member type for the containing annotation
 */
public @interface ActionGroup {
	/**
	 * Neither element has a default, so every group must give both a name and a concurrency.
	 */
	public abstract String name();
	public abstract Concurrency concurrency();
}
