/*
 * Draws a small terminal-style panel in the bottom-left corner that types out shell-command-style
 * lines one character at a time, followed by a blinking block cursor. A coroutine keyed on the
 * current line index fills in the displayed text and then moves the index on, which restarts the
 * coroutine for the next line. An infinite transition fades the cursor in and out independently of
 * the typing.
 */
package com.norlefen.wgt.ui.common.animations

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.delay

@Composable
fun HackerTerminalAnimation(
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Returning before any remember call means that toggling enabled off and back on drops the
    // remembered state, so typing starts again from the first line.
    if (!enabled) return
    
    val hackerLines = remember {
        listOf(
            "> sudo nmap -sS 192.168.1.0/24",
            "> cat /etc/passwd | grep root",
            "> python3 exploit.py --target localhost",
            "> wireshark -i eth0 -f 'tcp port 80'",
            "> hydra -l admin -P passwords.txt ssh://target",
            "> sqlmap -u 'http://target.com/page?id=1' --dbs",
            "> msfconsole",
            "> nmap --script vuln target.com",
            "> john --wordlist=rockyou.txt hash.txt",
            "> aircrack-ng -w wordlist.txt capture.cap"
        )
    }

    // Index into hackerLines; each change relaunches the typing effect below.
    var currentLineIndex by remember { mutableIntStateOf(0) }
    var displayedText by remember { mutableStateOf("") }
    var showCursor by remember { mutableStateOf(true) }

    // cursorAlpha animations
    val infiniteTransition = rememberInfiniteTransition(label = "hacker_animation")
    // With Reverse mode, alpha goes 1 to 0 in 750 ms and back in another 750 ms, a 1.5 s blink
    // cycle.
    val cursorAlpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 750, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ), label = "cursor_blink"
    )


    // Keying on currentLineIndex cancels this coroutine and starts a fresh one whenever the index
    // changes, so only one line is ever being typed.
    LaunchedEffect(currentLineIndex) {
        val line = hackerLines[currentLineIndex]
        displayedText = ""

        // Shows the growing prefix; a 30-character line takes 30 × 72 = 2160 ms to type. An empty
        // line gives an empty range and goes straight to the pause.
        for (i in 1..line.length) {
            delay(72) // Speed of the Typing
            displayedText = line.substring(0, i)
        }

        delay(2800)
        // Wraps around; with 10 lines, index 9 becomes (9 + 1) % 10 = 0.
        currentLineIndex = (currentLineIndex + 1) % hackerLines.size
    }

    // Fills the parent and pins the panel to the bottom-start corner; zIndex 1 draws it above
    // siblings with a lower zIndex.
    Box(
        modifier = modifier
            .fillMaxSize()
            .zIndex(1f),
        contentAlignment = Alignment.BottomStart
    ){
        // The first padding is an outer margin outside the black background, and the second is
        // inner spacing inside it.
        Box(
            modifier = Modifier
                .padding(8.dp)
                .background(
                    Color.Black.copy(alpha = 0.7f)
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = displayedText,
                    color = Color(0xFF00FF00),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.Monospace
                )

                if (showCursor) {
                    Box(
                        modifier = Modifier
                            .width(6.dp)
                            .height(12.dp)
                            .background(Color(0xFF00FF00).copy(alpha = cursorAlpha))
                    )
                }
            }
        }
    }
}
