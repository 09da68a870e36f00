/*
 * Carries one channel row as plain strings, one field per column of the channel table, including
 * the image URL.
 */
package trai.gov.in.channelselector.dataholder;

public class Holder_Channels
{
    //data memebers
    public String BROADCASTER;
    public String CHANNEL;
    public String CATEGORY;
    public String LANGUAGE;
    public String HD;
    public String PRICE;
    public String IMAGEURL;
}
