/* Stand-in for the AdColony SDK (com.jirbo.adcolony): no ad network is here; it reports no ad ready, plays nothing, grants nothing on its own and logs what it is asked to do. */
package com.jirbo.adcolony;

public class AdColonyAd {
}
