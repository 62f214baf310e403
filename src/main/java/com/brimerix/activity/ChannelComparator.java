package com.brimerix.activity;

import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

/**
 * Sorts channel numbers, which are keys of the map, by the size of their network lists.
 */
class ChannelComparator
  implements Comparator
{
  final WifiChannelActivity activity;
  private final TreeMap channelMap;

  ChannelComparator(WifiChannelActivity paramWifiChannelActivity, TreeMap paramTreeMap)
  {
    this.activity = paramWifiChannelActivity;
    this.channelMap = paramTreeMap;
  }

  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    return compareCount((Integer)paramObject1, (Integer)paramObject2);
  }

  // orders channels by the number of networks found on them
  public int compareCount(Integer paramInteger1, Integer paramInteger2)
  {
    // Both keys must map to a list, or this throws. For example, sizes 2 and 5 give -3, so the
    // smaller list sorts first.
    return ((List)this.channelMap.get(paramInteger1)).size() - ((List)this.channelMap.get(paramInteger2)).size();
  }
}
