/*
 * Declares a turnstile through the state-machine annotations and prints it back by reflection. The
 * state classes carry entry and exit methods. The InsertCoin transition holds its source and
 * target states and two action groups, and each of its actions names a group and an order, which
 * main matches up and sorts.
 */
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.stream.Collectors;

import org.minedex.beans.annotations.*;

/**
 * A turnstile declared with every annotation. main only reads the declarations
 * back by reflection and prints them: it runs nothing.
 */
public class Turnstile {
	@State(name = "Locked")
	public static class Locked {
		@EntryAction public void lockArm() {}
		@ExitAction public void greenLight() {}
	}

	@State(name = "Unlocked")
	public static class Unlocked {
		@EntryAction public void releaseArm() {}
		@ExitAction public void redLight() {}
	}

	/**
	 * Several source states share one comma-separated string; main splits it on commas without
	 * trimming, so a space after a comma would stay in the next name.
	 */
	@Transition(fromState = "Locked,Unlocked", toState = "Unlocked", actionGroups = {
			@ActionGroup(name = "payment", concurrency = Concurrency.SEQUENTIAL),
			@ActionGroup(name = "signals", concurrency = Concurrency.CONCURRENT)})
	public static class InsertCoin {
		@TransitionAction(group = "payment", order = 20) public void bankCoin() {}
		@TransitionAction(group = "payment", order = 10) public void countCoin() {}
		// With no order given this action takes the element's default, which the test expects to
		// be 0, so payment prints readSensor (0), countCoin (10), bankCoin (20).
		@TransitionAction(group = "payment") public void readSensor() {}
		@TransitionAction(group = "signals", order = 5) public void flash() {}
		@TransitionAction(group = "signals") public void beep() {}
		@TransitionGuard public String nextState() { return "Unlocked"; }
	}

	/**
	 * Joins the names of the type's own methods that carry the marker, sorted by name because
	 * getDeclaredMethods returns them in no set order; a type with no such method gives an empty
	 * string.
	 */
	static String marked(Class<?> type, Class<? extends Annotation> marker) {
		return Arrays.stream(type.getDeclaredMethods()).filter(m -> m.isAnnotationPresent(marker))
				.map(Method::getName).sorted().collect(Collectors.joining(", "));
	}

	public static void main(String[] args) {
		for (Class<?> state : new Class<?>[] {Locked.class, Unlocked.class})
			System.out.println("state " + state.getAnnotation(State.class).name() + ": entry "
					+ marked(state, EntryAction.class) + ", exit " + marked(state, ExitAction.class));
		Transition coin = InsertCoin.class.getAnnotation(Transition.class);
		System.out.println("transition from " + Arrays.asList(coin.fromState().split(",")) + " to " + coin.toState());
		// Actions are matched to a group by exact name and sorted by order, so signals prints beep
		// (0), flash (5); an action naming an undeclared group is never printed.
		for (ActionGroup group : coin.actionGroups())
			System.out.println("  group " + group.name() + " " + group.concurrency() + ": "
					+ Arrays.stream(InsertCoin.class.getDeclaredMethods())
							.filter(m -> m.isAnnotationPresent(TransitionAction.class)
									&& m.getAnnotation(TransitionAction.class).group().equals(group.name()))
							.sorted(Comparator.comparingInt((Method m) -> m.getAnnotation(TransitionAction.class).order()))
							.map(m -> m.getName() + " (" + m.getAnnotation(TransitionAction.class).order() + ")")
							.collect(Collectors.joining(", ")));
		System.out.println("  guard " + marked(InsertCoin.class, TransitionGuard.class));
	}
}
