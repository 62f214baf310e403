/*
 * Comparator over channel numbers that looks each one up in a shared map of channel to list and
 * compares the list sizes, which sorts in ascending order of size; it keeps the activity but does
 * not use it.
 */
package com.brimerix.activity;

import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

class ChannelComparator
  implements Comparator
{
  final WifiChannelActivity activity;
  private final TreeMap channelMap;

  ChannelComparator(WifiChannelActivity activity, TreeMap channelMap)
  {
    this.activity = activity;
    this.channelMap = channelMap;
  }

  @Override
  public int compare(Object first, Object second)
  {
    return compareCount((Integer)first, (Integer)second);
  }

  // orders channels by the number of networks found on them
  public int compareCount(Integer channel1, Integer channel2)
  {
    // Both keys must map to a list. Example: channel 1 with 3 networks and channel 6 with 5 gives
    // -2, so channel 1 sorts first.
    return ((List)this.channelMap.get(channel1)).size() - ((List)this.channelMap.get(channel2)).size();
  }
}
