/* Stand-in for Meta Audience Network's Ad: the handle each ad callback is given. */
package com.facebook.ads;

public interface Ad {
}
