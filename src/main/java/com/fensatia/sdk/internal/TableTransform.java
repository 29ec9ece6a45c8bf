/*
 * Holds three public ints and provides static helpers that mix a word through four substitution
 * tables and reverse an int array in place.
 */
package com.fensatia.sdk.internal;

public final class TableTransform {

	public int first;
	public int second;
	public int third;
	
	public static int substitute(int value) {
		final int[][] bytesTable = SubstitutionBoxes.INSTANCE.boxes;

		// Each byte of value, from high to low, indexes its own table.
		return (bytesTable[0][value >>> 24 & 0xff] + bytesTable[1][value >>> 16 & 0xff]
				^ bytesTable[2][value >>> 8 & 0xff]) + bytesTable[3][value & 0xff];
	}
	
	public static void reverse(int[] words) {
		int i = 0;
		// Swaps the elements pairwise toward the middle, so an odd middle element stays where it
		// is.
		while (i < (words.length / 2)) {
			int tmp = words[i];
			words[i] = words[(words.length - i) - 1];
			words[(words.length - i) - 1] = tmp;
			i++;
		}
	}
}
