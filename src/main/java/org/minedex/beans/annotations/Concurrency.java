package org.minedex.beans.annotations;

/*
 * This defines whether a group of actions is ordered
 * sequentially or as a parallel set
 *
 */
public enum Concurrency {
	/**
	 * ActionGroup.concurrency() has no default, so every group must pick one of these.
	 */
	CONCURRENT, SEQUENTIAL
}
