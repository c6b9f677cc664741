// Stand-in for the IronSource SDK (ad networks are not rebuilt here), shrunk name: a rewarded video's placement.
package com.ironsource.c.e;

public class k {
}
