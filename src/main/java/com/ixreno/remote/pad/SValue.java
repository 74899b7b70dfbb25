/*
 * Plain mutable holder whose package-level fields the controls write directly.
 */
package com.ixreno.remote.pad;

/**
 * One axis of a control: its value, -100..100, and a state flag set true on each change.
 */
public class SValue {

	byte value;
	boolean state;
}
