/*
 * Declares an empty class with no fields, methods or state.
 */
package trai.gov.in.channelselector.adapters;

public class HomeViewPagerAdapter
{
}
