@echo off
del *.mp3
del *.description
del *.mp4

youtube-dl --audio-quality 6 -x --extract-audio --audio-format mp3 "https://www.france.tv/france-5/dans-la-mer-de-corail/7000001-les-requins.html"
move *.mp3 tv\dans-la-mer-de-corail-les-requins.mp3
move *.description tv\dans-la-mer-de-corail-les-requins.txt
youtube-dl --audio-quality 6 -x --extract-audio --audio-format mp3 "https://www.france.tv/france-5/dans-la-mer-de-corail/7000002-les-tortues.html"
move *.mp3 tv\dans-la-mer-de-corail-les-tortues.mp3
move *.description tv\dans-la-mer-de-corail-les-tortues.txt
call ftp -s:animaliers.ftp