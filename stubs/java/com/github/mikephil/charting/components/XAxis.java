// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, which is
// not reachable here): a chart's x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
