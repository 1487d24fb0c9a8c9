/*
 * One-method callback that Timer calls after its wait finishes.
 */
package cn.welvino;

public interface metho  {
    void Do();
}
