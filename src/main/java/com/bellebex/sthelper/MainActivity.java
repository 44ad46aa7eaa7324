package com.bellebex.sthelper;

import w2.i_2;

public final class MainActivity extends i_2 {
}
