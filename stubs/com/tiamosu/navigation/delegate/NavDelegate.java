// Stand-in for tiamosu navigation's delegate (not served): a fragment that may have handled its state.
package com.tiamosu.navigation.delegate;

public interface NavDelegate {
    boolean isStateHandled();
}
