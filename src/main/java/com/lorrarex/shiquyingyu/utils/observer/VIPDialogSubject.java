/*
 * Process-wide singleton that counts open dialogs and notifies observers once enough of them have
 * closed. Callers call addDialog each time a dialog opens, passing true for the dialog to watch,
 * and removeDialog each time one closes. removeDialog fires notifyAllObservers when the open count
 * reaches total minus the watched position. Observers are kept in the list shared through Subject.
 */
package com.lorrarex.shiquyingyu.utils.observer;

/**
 * 主题，具体目标类，该实现类中包含了经常发生改变的数据，
 * 当它的状态发生改变时， 向它的各个观察者发出通知；同时它还实现了抽象目标中定义的方法。
 *
 */
public class VIPDialogSubject implements Subject {

    /**
     * i counts dialogs currently open. total counts every dialog added since no dialog was open.
     */
    private int i = 0,total = 0 ;
    /**
     * Position within total recorded by the last addDialog(true) call; it is not reset when a new
     * batch starts.
     */
    private int currentDialogIndex = 0;


    private VIPDialogSubject(){

    }

    private static volatile VIPDialogSubject instance;

    public static VIPDialogSubject getInstance() {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // other threads, and the second null check stops two threads that both passed the first
        // check from each creating one.
        if (instance == null) {
                // 对获取实例的方法进行同步
            synchronized (VIPDialogSubject.class) {
                if (instance == null) {
                    instance = new VIPDialogSubject();
                }
            }
        }
        return instance;
    }

    public void addDialog(){
        // Opening a dialog while none is open starts a new batch, so total restarts from zero.
        if (i == 0) total = 0;
        i ++;
        total ++;
    }

    public void addDialog(boolean isCurrent){
        this.addDialog();

        if(isCurrent) this.currentDialogIndex = i;

    }

    public void removeDialog(){
        i --;
        // Example: addDialog(true) then addDialog() twice gives i=3, total=3,
        // currentDialogIndex=1; the first removeDialog makes i=2, which equals 3-1, so observers
        // are notified.
        if( i == total - currentDialogIndex ){
            this.notifyAllObservers();
        }
    }

    @Override
    public void attach(Observer observer) {
        this.observerList.add(observer);
    }

    @Override
    public void detach(Observer observer) {
        this.observerList.remove(observer);
    }

    @Override
    public void notifyAllObservers() {
        for (Observer observer : this.observerList) {
            observer.notified();
        }
    }

    @Override
    public void notifyObserver(int obIndex) {
        if (obIndex < this.observerList.size()) {
            this.observerList.get(obIndex).notified();
        }
    }

}
