package com.app.jab.Violet;

/**
 * Element type of SalesVsWinningClass's expense list; nothing fills or reads its entries, so it
 * holds nothing.
 */
public class SalesvsWinningExpensesClass {
}
