// Stand-in for the Unity engine's player lifecycle listener.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerQuitted();

    void onUnityPlayerUnloaded();
}
