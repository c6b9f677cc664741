// Stand-in for the IronSource SDK (ad networks are not rebuilt here), shrunk name: the rewarded video's listener;
// a(k) is the reward.
package com.ironsource.c.f;

import com.ironsource.c.d.b_2;
import com.ironsource.c.e.k;

public interface s {
  void c();

  void d();

  void b(boolean available);

  void a(k placement);

  void d(b_2 error);

  void b(k placement);
}
