/* Stand-in for the Baidu map SDK: keeps its state, draws no map. */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
