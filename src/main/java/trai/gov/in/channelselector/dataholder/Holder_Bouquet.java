/*
 * Carries one bouquet row as plain strings, one field per column of the bouquet table.
 */
package trai.gov.in.channelselector.dataholder;

public class Holder_Bouquet
{
    //data memebers
    public String BOUQUET;
    public String BROADCASTER;
    public String CHANNEL;
    public String PRICE;
    public String BOUQUET_PRICE;
}
