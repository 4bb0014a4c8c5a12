/*
 * Checks by reflection that each state-machine annotation keeps the values written on small
 * fixture classes: a state name, a transition's sources, target and groups, each action's group
 * and order, and the guard, entry and exit markers. The last test inspects the annotation types
 * themselves.
 */
package org.minedex.beans.annotations;

import static org.junit.Assert.*;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import java.lang.reflect.Method;

import org.junit.Test;

public class AnnotationsTest {
	@State(name = "Locked")
	static class Locked {
		@EntryAction public void lock() {}
		@ExitAction public void release() {}
	}

	@Transition(fromState = "Locked,Open", toState = "Open",
			actionGroups = {@ActionGroup(name = "pay", concurrency = Concurrency.CONCURRENT)})
	static class Coin {
		@TransitionAction(group = "pay", order = 10) public void count() {}
		@TransitionAction(group = "pay") public void beep() {}
		@TransitionGuard public String next() { return "Open"; }
	}

	@Transition(fromState = "Open", toState = "Locked")
	static class Push {}

	/**
	 * Returns the first declared method carrying the marker, or null; getDeclaredMethods has no
	 * set order, so this is only reliable when a fixture marks a single method, as each one here
	 * does.
	 */
	private static Method marked(Class<?> type, Class<? extends Annotation> marker) {
		for (Method m : type.getDeclaredMethods())
			if (m.isAnnotationPresent(marker)) return m;
		return null;
	}

	@Test public void stateNameIsReadBack() {
		assertEquals("Locked", Locked.class.getAnnotation(State.class).name());
	}

	@Test public void transitionIsReadBackWithItsGroups() {
		Transition coin = Coin.class.getAnnotation(Transition.class);
		assertArrayEquals(new String[] {"Locked", "Open"}, coin.fromState().split(","));
		assertEquals("Open", coin.toState());
		assertEquals(1, coin.actionGroups().length);
		assertEquals("pay", coin.actionGroups()[0].name());
		assertEquals(Concurrency.CONCURRENT, coin.actionGroups()[0].concurrency());
		// Push declares no groups, so the element's default must be an empty array, not null.
		assertEquals(0, Push.class.getAnnotation(Transition.class).actionGroups().length);
	}

	@Test public void transitionActionsKeepGroupAndOrder() throws Exception {
		TransitionAction count = Coin.class.getMethod("count").getAnnotation(TransitionAction.class);
		assertEquals("pay", count.group());
		assertEquals(10, count.order());
		// beep sets no order, so this pins the default order at 0.
		assertEquals(0, Coin.class.getMethod("beep").getAnnotation(TransitionAction.class).order());
	}

	@Test public void guardIsFoundAndNamesTheNextState() throws Exception {
		// next is an instance method, so it is invoked on a fresh Coin and its returned state name
		// compared.
		assertEquals("Open", marked(Coin.class, TransitionGuard.class).invoke(new Coin()));
	}

	@Test public void entryAndExitActionsAreFound() {
		assertEquals("lock", marked(Locked.class, EntryAction.class).getName());
		assertEquals("release", marked(Locked.class, ExitAction.class).getName());
	}

	/**
	 * getDefaultValue is null for an element declared without a default, so each listed element
	 * must be given wherever its annotation is used.
	 */
	@Test public void requiredElementsHaveNoDefaultAndTargetsAreAsDeclared() throws Exception {
		for (Method m : new Method[] {State.class.getMethod("name"), Transition.class.getMethod("fromState"),
				Transition.class.getMethod("toState"), ActionGroup.class.getMethod("name"),
				ActionGroup.class.getMethod("concurrency"), TransitionAction.class.getMethod("group")})
			assertNull(m.toString(), m.getDefaultValue());
		// Target must list exactly one kind: TYPE for the class-level annotations, METHOD for the
		// others.
		for (Class<?> type : new Class<?>[] {State.class, Transition.class})
			assertArrayEquals(new ElementType[] {ElementType.TYPE}, type.getAnnotation(Target.class).value());
		for (Class<?> type : new Class<?>[] {TransitionAction.class, TransitionGuard.class,
				EntryAction.class, ExitAction.class})
			assertArrayEquals(new ElementType[] {ElementType.METHOD}, type.getAnnotation(Target.class).value());
	}
}
