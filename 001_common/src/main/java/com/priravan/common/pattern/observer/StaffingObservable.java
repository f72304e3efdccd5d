/*
 * Passes a Map of changes to every registered java.util.Observer through a single notify call.
 */
package com.priravan.common.pattern.observer;

import java.util.Map;
import java.util.Observable;

/**
 * 人员、机构变动的通知者：变动内容以 Map 交给已登记的观察者。
 */
public class StaffingObservable extends Observable {
    public void notifyObservrForList(Map map) {
        // Observable.notifyObservers does nothing unless the changed flag is set, and it clears
        // the flag afterwards, so each call must set it again.
        setChanged();
        notifyObservers(map);
    }
}
