/*
 * Carries one free channel row as plain strings, one field per column of the free channel table.
 */
package trai.gov.in.channelselector.dataholder;

public class Holder_FreeChannel
{
    //data memebers
    public String BROADCASTER;
    public String CHANNEL;
    public String CATEGORY;
    public String PRICE;
    public String IMAGEURL;
}
