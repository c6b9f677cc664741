// Stand-in for the IronSource SDK (ad networks are not rebuilt here), shrunk name: an error.
package com.ironsource.c.d;

public class b_2 {
}
