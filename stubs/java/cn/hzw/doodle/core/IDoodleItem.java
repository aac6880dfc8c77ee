/* Replacement for part of 1993hzw's Doodle library (cn.hzw.doodle), which no registry serves: one drawn item. */
package cn.hzw.doodle.core;

public interface IDoodleItem {
}
