package com.ixtavik.config;

/**
 * Reward rules; TaskActivity replaces the defaults with the remote config's values.
 */
public class RewardConfig {

    /**
     * The fewest points that can be withdrawn.
     */
    public static float withdrawLimit = 1000f;

    /**
     * Points for one rewarded video watched to its end.
     */
    public static float rewardUnit = 10f;
}
