/* Replacement for part of 1993hzw's Doodle library (cn.hzw.doodle), which no registry serves. */
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodleShape;

public enum DoodleShape implements IDoodleShape {
    HAND_WRITE
}
