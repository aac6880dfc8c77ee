/* Replacement for part of 1993hzw's Doodle library (cn.hzw.doodle), which no registry serves: the shape a stroke makes. */
package cn.hzw.doodle.core;

public interface IDoodleShape {
}
